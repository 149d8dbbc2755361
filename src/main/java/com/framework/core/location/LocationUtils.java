/*
 * Finds the device's position in two steps. locate first takes the newest cached fix from the
 * enabled providers, else asks every provider for one fresh fix and blocks until the first arrives
 * or the timeout ends. toResult then turns the fix into a LocationResult with address parts.
 * requestLocation runs both steps, records whether a location was found, and keeps each success in
 * shared state that the getters read from any thread.
 */
package com.framework.core.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.framework.core.config.AlaConfig;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The device's location through Android's LocationManager. requestLocation blocks the calling (background) thread
 * up to the timeout for a fix; the result is kept as the last location.
 */
public final class LocationUtils {

    /**
     * Volatile, because requestLocation writes these on a background thread while other threads
     * read them. A failed request leaves the previous location in place; it only sets the failed
     * flag.
     */
    private static volatile LocationResult lastLocation;
    private static volatile boolean locationFailed;

    private LocationUtils() {
    }

    /** The last location found, or null. */
    public static LocationResult getLastLocation() {
        return lastLocation;
    }

    /** True when the last request found no location. */
    public static boolean isLocationFailed() {
        return locationFailed;
    }

    /** Locates the device, waiting up to timeoutMs (not on the main thread); null when no location was found. */
    public static LocationResult requestLocation(long timeoutMs) {
        // toResult never returns null, so result is null only when locate found no fix.
        Location location = locate(AlaConfig.getContext(), timeoutMs);
        LocationResult result = location == null ? null : toResult(AlaConfig.getContext(), location);
        locationFailed = result == null;
        if (result != null) {
            lastLocation = result;
        }
        return result;
    }

    private static Location locate(Context context, long timeoutMs) {
        // Either permission is enough; when neither is granted no provider is queried and the
        // request fails.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        // Only enabled providers; the list is empty when location is switched off.
        List<String> providers = manager.getProviders(true);
        Location best = null;
        try {
            for (String provider : providers) {
                Location known = manager.getLastKnownLocation(provider);
                // Keeps the most recent cached fix. Example: a gps fix with time 1000 and a
                // network fix with time 2000 give the network fix.
                if (known != null && (best == null || known.getTime() > best.getTime())) {
                    best = known;
                }
            }
            // A cached fix is returned without waiting. On the main thread it never waits: the
            // listener is called on the main looper, so blocking there would hold off the callback
            // until the timeout.
            if (best != null || providers.isEmpty() || Looper.myLooper() == Looper.getMainLooper()) {
                return best;
            }
            // One-element array so the anonymous listener can hand the fix back to this thread.
            final Location[] fix = new Location[1];
            final CountDownLatch latch = new CountDownLatch(1);
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    fix[0] = location;
                    latch.countDown();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            for (String provider : providers) {
                // Each provider is asked once; the first answer releases the latch.
                manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
            }
            try {
                // A timeout leaves fix[0] null, so the request fails; an interrupt ends the wait
                // early and restores the thread's interrupt flag.
                latch.await(timeoutMs, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Cancels the single updates still pending from providers that did not answer in time.
            manager.removeUpdates(listener);
            return fix[0];
        } catch (SecurityException e) {
            // Permission withdrawn mid-request: falls back to whatever cached fix was found so
            // far.
            return best;
        }
    }

    private static LocationResult toResult(Context context, Location location) {
        String province = "";
        String city = "";
        String district = "";
        String address = "";
        if (Geocoder.isPresent()) {
            try {
                // Asks for at most one address, localised for Locale.CHINA.
                List<Address> found = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    // The admin area becomes the province, the locality the city, the sub-locality
                    // the district, and the first address line the address.
                    province = nonNull(a.getAdminArea());
                    city = nonNull(a.getLocality());
                    district = nonNull(a.getSubLocality());
                    address = nonNull(a.getAddressLine(0));
                }
            } catch (Exception ignored) {
                // no address lookup: the coordinates alone
            }
        }
        return new LocationResult(location.getLatitude(), location.getLongitude(), province, city, district, address);
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
