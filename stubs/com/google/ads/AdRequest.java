// Stand-in for the banner ad SDK's AdRequest (no ad network here): one request for one ad.
package com.google.ads;

public class AdRequest {
}
