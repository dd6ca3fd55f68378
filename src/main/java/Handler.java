// Handed to Controls, which keeps nothing of it yet.
public class Handler {
}
