/*
 * Runnable that performs one TestSuiteActivity action when run. Variant 0 calls
 * TestSuiteActivity.c and every other value calls TestSuiteActivity.d, each given the stored
 * activity.
 */
package unnamed;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteTask implements Runnable {
    public final TestSuiteActivity activity;
    public final int variant;

    public TestSuiteTask(TestSuiteActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (variant) {
            case 0:
                TestSuiteActivity.c(activity);
                return;
            // Any non-zero variant, negative ones included, lands here.
            default:
                TestSuiteActivity.d(activity);
                return;
        }
    }
}
