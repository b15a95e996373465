/*
 * Shows the contact page from Variables.Contacts in a WebView with JavaScript on, under a fixed
 * heading, with the subheader hidden. If ConnectionDetector reports no connection, an alert is
 * shown and nothing is loaded. myWebClient opens a loading dialog when a page starts and dismisses
 * it when the page finishes, and it blocks any navigation away from the loaded page. Saving state
 * sets Variables.current_tab to 2, and pressing back sets it to -1.
 */
package com.dalralin.alkarmatv;

import Utils.Alert;
import Utils.ConnectionDetector;
import Utils.Variables;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class Contact_activity extends Activity {

		@Override
		protected void onCreate(Bundle save){
			super.onCreate(save);
			setContentView(R.layout.webview);
			TextView head = (TextView)findViewById(R.id.head);
			head.setText("Contact Lumenvision");
			TextView subHeader = (TextView)findViewById(R.id.subHeader);
			subHeader.setVisibility(View.GONE);
			
			WebView webView = (WebView)findViewById(R.id.webView);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setWebViewClient(new myWebClient());

			System.out.println("  Check internet connection ");
			
			if (!ConnectionDetector.checkAnyConnection(Contact_activity .this)) {
				Alert.AlertShow(Contact_activity.this, "Lumenvision", "There was an error initializing the Lumenvision. Please Check your Internet connect or select other resoure to connect. Are you sure?");
			}else{
				
				webView.loadUrl(Variables.Contacts);
			}
		}
	    public class myWebClient extends WebViewClient
	    {
			/**
			 * Holds only the dialog from the latest onPageStarted, and that is the one
			 * onPageFinished dismisses.
			 */
			private ProgressDialog dialog;
	        @Override
	        public void onPageStarted(WebView view, String url, Bitmap favicon) {
	            super.onPageStarted(view, url, favicon);
	            
	            dialog = ProgressDialog.show(Contact_activity.this, "", "Loading...");
	        }
	        
	            @Override
	            public boolean shouldOverrideUrlLoading(WebView view, String url)
	            {        
	            // Returning true tells the WebView the app has handled the URL. Since nothing else
	            // is done with it, tapped links do not load.
	            return true;
	            }
	            
	        @Override
	        public void onPageFinished(WebView view, String url) {
	            super.onPageFinished(view, url);
	            dialog.dismiss();
	        }
	        
	    }

	    @Override
	    protected void onSaveInstanceState(Bundle outState) {
	        super.onSaveInstanceState(outState);
	        System.out.println("string ::::::");
	        Variables.current_tab = 2;
	    }
	    
	    @Override
	    public void onBackPressed() {
	    	super.onBackPressed();
	    	System.out.println("current_tab::::");
	        Variables.current_tab = -1;
	    }

}
