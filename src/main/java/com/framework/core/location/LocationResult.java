/*
 * Holds one position as LocationUtils builds it: the coordinates come from the device fix, and the
 * address parts come from a single geocoder lookup on those coordinates.
 */
package com.framework.core.location;

/** A located position with its address parts (empty when the address could not be looked up). */
public class LocationResult {

    private final double latitude;
    private final double longitude;
    private final String province;
    private final String cityName;
    private final String district;
    private final String address;

    /**
     * Stores the values as given; LocationUtils.toResult passes empty strings rather than null for
     * any address part the lookup did not supply.
     */
    public LocationResult(double latitude, double longitude, String province, String cityName, String district, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.cityName = cityName;
        this.district = district;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
