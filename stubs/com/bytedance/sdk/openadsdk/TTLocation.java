// Stand-in for the ad SDK's location type; the stand-in SDK reads no location.
package com.bytedance.sdk.openadsdk;

public class TTLocation {
}
