package ads.task;

// Stand-in for the ads service (not rebuilt).
import java.util.Map;

public interface EventDispatcher {
    void dispatch(String event, Map<String, String> params);
}
