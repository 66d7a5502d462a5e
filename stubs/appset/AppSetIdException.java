package appset;

// Stand-in for the ads service (not rebuilt).
public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
