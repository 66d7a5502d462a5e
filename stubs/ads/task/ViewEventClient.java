package ads.task;

// Stand-in for the ads service (not rebuilt).
import org.json.JSONObject;

public interface ViewEventClient {
    void sendEvent(String event, JSONObject data);
}
