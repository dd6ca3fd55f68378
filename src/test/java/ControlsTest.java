import static org.junit.Assert.assertEquals;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JSlider;

import org.junit.Test;

public class ControlsTest {

	private Model model = new Model(100);
	private Controls controls = new Controls(model, new Handler());
	private JSlider slider = (JSlider) controls.getComponent(2);
	private int updates;

	private void click(int index) {
		((JButton) controls.getComponent(index)).doClick();
	}

	@Test
	public void sliderMovesModel() {
		slider.setValue(30);
		assertEquals(30, model.getTotalVisibleLen());
	}

	@Test
	public void modelChangeUpdatesStrip() {
		model.controlColour = Color.RED;
		model.setTotalVisibleLen(20);
		assertEquals(100, slider.getMaximum());
		assertEquals(20, slider.getValue());
		assertEquals(Color.RED, controls.getBackground());
	}

	@Test
	public void endMovesModelToTotal() {
		model.setTotalVisibleLen(10);
		click(3);
		assertEquals(100, model.getTotalVisibleLen());
	}

	@Test
	public void startMovesModelToZero() {
		click(4);
		assertEquals(0, model.getTotalVisibleLen());
	}

	// Presses a button, waits up to five seconds for the model to reach the end, then checks that
	// the timer has stopped: the slider, moved back by hand, stays where it is put.
	private void runsTo(int button, int end) throws InterruptedException {
		click(button);
		for (int i = 0; i < 250 && model.getTotalVisibleLen() != end; i++) {
			Thread.sleep(20);
		}
		assertEquals(end, model.getTotalVisibleLen());
		slider.setValue(50);
		Thread.sleep(100);
		assertEquals(50, model.getTotalVisibleLen());
	}

	@Test
	public void playRunsToTotal() throws InterruptedException {
		click(4);
		runsTo(0, 100);
	}

	@Test
	public void rewindRunsToZero() throws InterruptedException {
		runsTo(1, 0);
	}

	@Test
	public void updateGuards() {
		// Raising the maximum as Controls registers must not send the slider's old 0 to the model.
		assertEquals(100, model.getTotalVisibleLen());
		model.addObserver(new Observer() {
			@Override
			public void update(Object obj) {
				updates++;
			}
		});
		// Both observers are told once; an echo from the slider would tell them twice.
		model.setTotalVisibleLen(20);
		assertEquals(2, updates);
		assertEquals(20, slider.getValue());
		// A total of 0 or less leaves the slider alone.
		assertEquals(0, ((JSlider) new Controls(new Model(-5), new Handler()).getComponent(2)).getMinimum());
	}
}
