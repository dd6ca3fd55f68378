import javax.swing.JFrame;

// Starts the program: a window holding the control strip over a model of length 100.
public class Main {

	public static void main(String[] args) {
		JFrame frame = new JFrame("Controls");
		frame.add(new Controls(new Model(100), new Handler()));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
}
