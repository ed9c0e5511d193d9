// Stand-in for the ad library's request: it carries nothing.
package com.google.ads;

public class AdRequest
{
}
