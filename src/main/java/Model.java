import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

// The position that the controls drive and follow: a total length and the visible part of it.
public class Model {

	public Color controlColour = Color.LIGHT_GRAY;

	private List<Observer> observers = new ArrayList<Observer>();
	private int totalLen;
	private int totalVisibleLen;

	public Model(int totalLen) {
		this.totalLen = totalLen;
		this.totalVisibleLen = totalLen;
	}

	public int getTotalLen() {
		return totalLen;
	}

	public int getTotalVisibleLen() {
		return totalVisibleLen;
	}

	public void setTotalVisibleLen(int len) {
		totalVisibleLen = len;
		for (Observer observer : observers) {
			observer.update(this);
		}
	}

	// The new observer is brought up to date at once.
	public void addObserver(Observer observer) {
		observers.add(observer);
		observer.update(this);
	}
}
