// Stand-in for the AppLovin SDK's settings.
package com.applovin.sdk;

public class AppLovinSdkSettings {
}
