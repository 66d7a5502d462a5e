package ads.task;

// Stand-in for the ads service (not rebuilt).
import com.google.android.gms.internal.ads.zm;

import org.json.JSONObject;

public interface AdapterFactory {
    zm create(String name, JSONObject settings) throws AdapterCreationException;
}
