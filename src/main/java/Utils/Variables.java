/*
 * App-wide static values: page URLs, a NodeList of PDF links that the More screen reads by index,
 * and current_tab, which screens set when saving state and reset to -1 on back.
 */
package Utils;

import org.w3c.dom.NodeList;

public class Variables {

	
	public static NodeList pdfurlnl;
	
	public static String ourPrograms = "http://www.lumenvision.example/our-programs?tmpl=component&type=raw";
	
	public static String videoFeed = "http://www.lumenvision.example/videos.xml";
	
	public static String Contacts = "file:///android_asset/HTML/contact.html";
	
	public static String Support = "file:///android_asset/HTML/support.html";
	
	public static int current_tab  = -1;
	
}
