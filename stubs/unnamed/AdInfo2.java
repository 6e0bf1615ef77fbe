// Stand-in for the ad SDK's info record of a loaded ad: where it was asked for and what it brought
// (source, prices).
package unnamed;

public class AdInfo2 {
    private String adPosId;
    private String platformId;
    private String scene;
    private String entryType;
    private String sourceId;
    private String sourceName;
    private double ecpm;
    private double bidEcpm;
    private double highestEcpm;

    public String getAdPosId() { return adPosId; }
    public void setAdPosId(String adPosId) { this.adPosId = adPosId; }
    public String getPlatformId() { return platformId; }
    public void setPlatformId(String platformId) { this.platformId = platformId; }
    public String getScene() { return scene; }
    public void setScene(String scene) { this.scene = scene; }
    public String getEntryType() { return entryType; }
    public void setEntryType(String entryType) { this.entryType = entryType; }
    public String getSourceId() { return sourceId; }
    public void setSourceId(String sourceId) { this.sourceId = sourceId; }
    public String getSourceName() { return sourceName; }
    public void setSourceName(String sourceName) { this.sourceName = sourceName; }
    public double getEcpm() { return ecpm; }
    public void setEcpm(double ecpm) { this.ecpm = ecpm; }
    public double getBidEcpm() { return bidEcpm; }
    public void setBidEcpm(double bidEcpm) { this.bidEcpm = bidEcpm; }
    public double getHighestEcpm() { return highestEcpm; }
    public void setHighestEcpm(double highestEcpm) { this.highestEcpm = highestEcpm; }
}
