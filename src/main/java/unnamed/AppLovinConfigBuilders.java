/*
 * Creates an AppLovin SDK initialization builder by constructing the SDK's BuilderImpl directly
 * from the SDK key and context.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinSdkInitializationConfigurationImpl;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public abstract class AppLovinConfigBuilders {

	public static AppLovinSdkInitializationConfiguration.Builder newAppLovinConfigBuilder(String sdkKey, Context context) {
		return new AppLovinSdkInitializationConfigurationImpl.BuilderImpl(sdkKey, context);
	}
}
