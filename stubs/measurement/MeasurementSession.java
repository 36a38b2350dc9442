// Stand-in for the BidMachine SDK's Open Measurement session of HTML ads (not served): no OMID script, so markup stays as it is.
package measurement;

public final class MeasurementSession extends BaseMeasurementSession {
    public final boolean isHtml;

    public MeasurementSession(boolean isHtml) {
        this.isHtml = isHtml;
    }

    public String prepareMarkup(String markup) {
        return markup;
    }
}
