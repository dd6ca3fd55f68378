import javax.swing.JSlider;

// A slider whose settingLen flag tells its listener that a change comes from resetting its range.
public class playSlider extends JSlider {

	private boolean settingLen;

	public playSlider(int min, int max, int value) {
		super(min, max, value);
	}

	public boolean getSettingLen() {
		return settingLen;
	}

	public void toggleSettingLen() {
		settingLen = !settingLen;
	}
}
