// Anything that follows the model: update is called whenever the model changes.
public interface Observer {

	void update(Object obj);
}
