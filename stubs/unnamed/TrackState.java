// Stand-in for the ad SDK's M_track record of one ad position: the values the M_prepare / M_get /
// M_show events report (toJson gives them all, by field name).
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONObject;

public class TrackState {
    private String positionId;
    private String strategyKey;
    private String sessionId;
    private String requestSessionId;
    private String autoStrategyId;
    private int autoStrategyType;
    private int strategyRound;
    private long prepareTime;
    private long mGetTime;
    private Long firstMGetTime;
    private long preTake;
    private Long firstPreTake;
    private double bidEcpm;
    private double highestEcpm;
    private double ecpm;
    private String sourceId;
    private String sourceName;
    private boolean showSuccess;
    private int errorCode;
    private String errorMessage;
    private int errorType;
    private int resultCode;
    private int showRequestingLevel;
    private int mGetRequestingLevel;
    private int fillLevel;
    private int loadState;
    private boolean forbiddenWithLoader;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String vAdPosId;
    private String vadPosName;
    private String stgId;
    private String stgName;
    private String crowdId;
    private int lastPriorityS;

    public void setPositionId(String positionId) { this.positionId = positionId; }
    public void setStrategyKey(String strategyKey) { this.strategyKey = strategyKey; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public void setRequestSessionId(String requestSessionId) { this.requestSessionId = requestSessionId; }
    /** The id of the load being tracked: the request session the position was configured for. */
    public String getTrackId() { return requestSessionId; }
    public String getAutoStrategyId() { return autoStrategyId; }
    public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
    public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
    public int getStrategyRound() { return strategyRound; }
    public void setStrategyRound(int strategyRound) { this.strategyRound = strategyRound; }
    public long getPrepareTime() { return prepareTime; }
    public void setPrepareTime(long prepareTime) { this.prepareTime = prepareTime; }
    public long getMGetTime() { return mGetTime; }
    public void setMGetTime(long mGetTime) { this.mGetTime = mGetTime; }
    public Long getFirstMGetTime() { return firstMGetTime; }
    public void setFirstMGetTime(Long firstMGetTime) { this.firstMGetTime = firstMGetTime; }
    public void setPreTake(long preTake) { this.preTake = preTake; }
    /** Time from M_prepare to this M_get. */
    public long getCurrentPreTake() { return mGetTime - prepareTime; }
    /** Time from M_prepare to the first M_get. */
    public long getRealPreTake() { return firstMGetTime != null ? firstMGetTime - prepareTime : getCurrentPreTake(); }
    public Long getFirstPreTake() { return firstPreTake; }
    public void setFirstPreTake(Long firstPreTake) { this.firstPreTake = firstPreTake; }
    public void setBidEcpm(double bidEcpm) { this.bidEcpm = bidEcpm; }
    public void setHighestEcpm(double highestEcpm) { this.highestEcpm = highestEcpm; }
    public void setEcpm(double ecpm) { this.ecpm = ecpm; }
    public void setSourceId(String sourceId) { this.sourceId = sourceId; }
    public void setSourceName(String sourceName) { this.sourceName = sourceName; }
    public void setShowSuccess(boolean showSuccess) { this.showSuccess = showSuccess; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
    public void setErrorType(int errorType) { this.errorType = errorType; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public void setShowRequestingLevel(int level) { this.showRequestingLevel = level; }
    public int getMGetRequestingLevel() { return mGetRequestingLevel; }
    public void setMGetRequestingLevel(int level) { this.mGetRequestingLevel = level; }
    public void setFillLevel(int fillLevel) { this.fillLevel = fillLevel; }
    public void setLoadState(int loadState) { this.loadState = loadState; }
    public void setForbiddenWithLoader(boolean forbidden) { this.forbiddenWithLoader = forbidden; }
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public void setAdPositionTypeName(String name) { this.adPositionTypeName = name; }
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public void setStgName(String stgName) { this.stgName = stgName; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    public void setLastPriorityS(int lastPriorityS) { this.lastPriorityS = lastPriorityS; }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (Field field : TrackState.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            try {
                json.put(field.getName(), field.get(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return json;
    }
}
