// Stand-in for the Facebook ads SDK's Ad: what every ad callback is handed.
package com.facebook.ads;

public interface Ad {
}
