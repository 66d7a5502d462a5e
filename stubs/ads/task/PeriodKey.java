package ads.task;

import java.util.Objects;

// Stand-in for the ads service (not rebuilt): a period, and the ad group it plays (-1 for none).
public final class PeriodKey {
    public final Object uid;
    public final int adGroupIndex;

    public PeriodKey(Object uid, int adGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAdPeriod() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PeriodKey && ((PeriodKey) other).uid.equals(uid)
                && ((PeriodKey) other).adGroupIndex == adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, adGroupIndex);
    }
}
