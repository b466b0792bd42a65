/*
 * Runs one of two static repository operations when posted, d for kind 0 and g for any other kind,
 * each given the stored repository.
 */
package unnamed;

import com.fensanix.sdk.model.repository.agent.AgentRepositoryImpl;

public final class RepositoryRunnable implements java.lang.Runnable {
    public final AgentRepositoryImpl repository;
    public final int kind;

    public RepositoryRunnable(AgentRepositoryImpl repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override public void run() {
        switch (kind) {
            case 0: AgentRepositoryImpl.d(repository); return;
            default:AgentRepositoryImpl.g(repository);
        }
    }
}
