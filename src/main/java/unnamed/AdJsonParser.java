package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public interface AdJsonParser {
   String parseString(String jsonStr, TrackInfo info) throws JSONException;
   List<PositionItem> parseList(JSONArray jsonArray, String vAdPosId) throws JSONException;
 TrackInfo createAdInfo( String eventKey,  String adPosId);
}
