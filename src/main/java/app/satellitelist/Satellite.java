/*
 * Immutable record of one satellite: its name, a side label and its coordinates. The constructor
 * takes the side before longitude and latitude.
 */
package app.satellitelist;

public class Satellite {
    public final String name;
    public final double longitude;
    public final double latitude;
    public final String side;

    public Satellite(String aName, String aSide, double aLongitude, double aLatitude) {
        this.name = aName;
        this.longitude = aLongitude;
        this.side = aSide;
        this.latitude = aLatitude;
    }
}
