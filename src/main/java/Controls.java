/*
 * Lays out a horizontal strip of buttons and a slider that both drives and follows the model's
 * position. Slider changes go to model.setTotalVisibleLen. When the model notifies this observer, update
 * sets the slider's range from getTotalLen and moves the knob to getTotalVisibleLen.
 */
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Controls extends JPanel implements Observer {

	private Model model;

	private playSlider playback;
	private JButton play;
	private JButton rewind;
	private JButton reset;
	private JButton clear;
	private Timer timer;
	private int step;

	public Controls(Model model,Handler handler) {
		this.model = model;

		// Do some panel layout stuff
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		setPreferredSize(new Dimension(1280, 75));
		setMinimumSize(new Dimension(320, 75));
		
		// Play and Rewind share one timer that steps the slider by +1 or -1 until it ends at the
		// maximum or 0; each step reaches the model through the slider listener.
		timer = new Timer(20, new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				playback.setValue(playback.getValue() + step);
				if (playback.getValue() == (step > 0 ? playback.getMaximum() : 0)) {
					timer.stop();
				}
			}

		});

		play = new JButton("Play");
		play.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				step = 1;
				timer.start();
			}

		});

		rewind = new JButton("Rewind");
		rewind.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				step = -1;
				timer.start();
			}

		});

		playback = new playSlider(0, 0, 0);
		playback.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				// This skips changes raised while update resets the maximum, which update brackets
				// with toggleSettingLen. The equality check then drops the echo of update's own
				// setValue.
				if (!playback.getSettingLen()) {
					if (playback.getValue() != model.getTotalVisibleLen()) {
						model.setTotalVisibleLen(playback.getValue());
					}
				}
			}
		});
		playback.setPreferredSize(new Dimension(280, 75));

		reset = new JButton("End");
		reset.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// setValue fires stateChanged, so End and Start reach the model only through the
				// slider listener above.
				playback.setValue(playback.getMaximum());
			}

		});

		clear = new JButton("Start");
		clear.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				playback.setValue(0);
			}

		});

		add(play);
		add(rewind);
		add(playback);
		add(reset);
		add(clear);

		// Registering last means update never meets an unbuilt slider.
		model.addObserver(this);
	}

	@Override
	public void update(Object obj) {

		int len = model.getTotalLen();
		// For example, with a total of 50 and 20 visible, the maximum becomes 50 and the knob
		// moves to 20. The listener then sees 20 equal to the visible length and does not call the
		// model again.
		if (len > 0) {
			playback.toggleSettingLen();
			playback.setMaximum(len);
			playback.toggleSettingLen();
			playback.setValue(model.getTotalVisibleLen());
		}

		this.setBackground(model.controlColour);
		this.revalidate();
		this.repaint();
	}

}
