/*
 * Stand-in for the CAS (Clever Ads Solutions) mediation SDK, which Maven Central does not serve:
 * the completion listener of CAS.ManagerBuilder.
 */
package com.cleversolutions.ads;

public interface InitializationListener {
    void onCASInitialized(InitialConfiguration config);
}
