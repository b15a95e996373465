/*
 * Plain holder for one satellite-coverage row that SatAdapter shows.
 */
package Utils;

public class SatData {

	public String title = "";
	public String location = "";
	public String satellite = "";

	public String spec = "";
	
}
