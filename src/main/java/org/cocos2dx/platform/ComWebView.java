/*
 * Shows a full-screen web page over the game activity and hides it again when its close button is
 * pressed. init inflates the web layout once, adds it above the existing content and hides it.
 * showWebView must come after init, since it uses the layout and activity stored there. A single
 * shared instance comes from getInstance, and the activity is kept in a static field.
 */
package org.cocos2dx.platform;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.cocos2dx.lua.AppActivity;

public class ComWebView {    
    
    public static AppActivity mActivity;
    private RelativeLayout layoutWebView;
     
    private static ComWebView instance;  
    public static ComWebView getInstance() {  
        if (instance == null) {  
            instance = new ComWebView();  
        }  
        return instance;  
    }  
      
    public void init(final AppActivity mMainActivity){        
        Log.e("cocos2dx - gg", "comwebview - init");
        mActivity=mMainActivity;
        View  view=View.inflate(mActivity, R.layout.webviewlayout, null);
        mActivity.addContentView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        
        layoutWebView = mActivity.findViewById(R.id.layoutWebView);
        layoutWebView.setVisibility(View.GONE);
        
               
    }
     
    public void showWebView(String url)
    {
    	// The panel is made visible before the WebView setup, so it still shows if that setup
    	// throws; such exceptions are swallowed.
    	layoutWebView.setVisibility( View.VISIBLE);
        
    	try
    	{
	    	WebView webView = mActivity.findViewById(R.id.mWebView);
			
	    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			{
	    		webView.getSettings().setSafeBrowsingEnabled(false);
			}
	    	
    		webView.getSettings().setJavaScriptEnabled(true);
	        webView.loadUrl(url);
	        
			// Each link the page follows is loaded in this same view.
			webView.setWebViewClient(new WebViewClient() {
			     @Override
			     public boolean shouldOverrideUrlLoading(WebView view, String url) {
			         view.loadUrl(url);
			         return true;
			     }
			 });
	        
    	} catch (Exception e){}
    	
        Button backBtn = mActivity.findViewById(R.id.close_web_view);
        
        if (backBtn != null) 
        {
        	// Calling setOnClickListener again on each call replaces the earlier listener, so only
        	// one handler stays attached.
        	backBtn.setOnClickListener(new View.OnClickListener() {
	            
	        	
	            @Override  
	            public void onClick(View v) { 
	            	Log.e("cocos2dx - gg", "backBtn - setOnClickListener");
	            	
	               layoutWebView.setVisibility(View.GONE);   	
	            }  
	        });
		}   
    }
  
 	 
}
