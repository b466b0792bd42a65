/*
 * Stand-in for the CAS (Clever Ads Solutions) mediation SDK, which Maven Central does not serve:
 * the entry point that builds the app's MediationManager.
 */
package com.cleversolutions.ads.android;

import android.app.Application;

import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.InitializationListener;
import com.cleversolutions.ads.MediationManager;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public final class CAS {
    private CAS() {}

    public static ManagerBuilder buildManager() {
        return new ManagerBuilder();
    }

    public static final class ManagerBuilder {
        private Set<AdType> adTypes = EnumSet.allOf(AdType.class);
        private InitializationListener listener;

        private ManagerBuilder() {}

        /** The stand-in has one network for every manager id. */
        public ManagerBuilder withManagerId(String managerId) {
            return this;
        }

        public ManagerBuilder withCompletionListener(InitializationListener listener) {
            this.listener = listener;
            return this;
        }

        /** The types the manager loads; by default all. */
        public ManagerBuilder withAdTypes(AdType... types) {
            adTypes = types.length == 0 ? EnumSet.noneOf(AdType.class) : EnumSet.copyOf(Arrays.asList(types));
            return this;
        }

        /** The stand-in's ads are never real, so the test mode changes nothing. */
        public ManagerBuilder withTestAdMode(boolean enabled) {
            return this;
        }

        public MediationManager initialize(Application application) {
            return new MediationManager(adTypes, listener);
        }
    }
}
