package br.com.zalleto.util.map;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the geocoding service: the status and the results, each with its formatted
 * address and the latitude and longitude of its location. The accessors read the first result.
 */
public class GoogleGeoCodeResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public String status;
    public List<Result> results;

    public static class Result implements Serializable {

        private static final long serialVersionUID = 1L;

        public String formatted_address;
        public Geometry geometry;
    }

    public static class Geometry implements Serializable {

        private static final long serialVersionUID = 1L;

        public Location location;
    }

    public static class Location implements Serializable {

        private static final long serialVersionUID = 1L;

        public double lat;
        public double lng;
    }

    private Result primeiro() {
        if (results == null || results.isEmpty()) {
            throw new IllegalStateException("Endereço não encontrado pelo serviço de mapas: " + status);
        }
        return results.get(0);
    }

    public double getLatitude() {
        return primeiro().geometry.location.lat;
    }

    public double getLongitude() {
        return primeiro().geometry.location.lng;
    }

    public String getAddressFormatted() {
        return primeiro().formatted_address;
    }

    /**
     * "latitude,longitude", as the center of a map.
     */
    public String getLatitudeLongitude() {
        return getLatitude() + "," + getLongitude();
    }
}
