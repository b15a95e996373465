/*
 * Mutable bean for one video entry: title, description, watch and listen URLs, and an image name.
 * Each field has a plain getter and setter and stays null until it is set.
 */
package com.dalralin.alkarmatv;

class VideoListgroup1 {
	private String title,desc,watchurl,listenurl,videoimagename;
	
	
	 public void setvideoimagename(String videoimagenames) {
		  videoimagename = videoimagenames;   
	 }
	 public String getvideoimagename(){
		 return videoimagename;
	 } 

	 public void settitle(String titles) {
		  title = titles;   
	 }
	 public String gettitle(){
		return title;
	 } 
	 public void setdesc(String descs) {
		  desc = descs;   
	 }
	 public String getdesc(){
		return desc;
	 } 
	 public void setwatchurl(String wurls) {
		  watchurl = wurls;   
	 }
	 public String getwatchurl(){
		return watchurl;
	 }  
	 public void setlistenurl (String lurls) {
		  listenurl = lurls;   
	 }
	 public String getlistenurl(){
		return listenurl;
	 } 
}
