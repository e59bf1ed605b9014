/*
 * Full-screen landscape viewer that shows one map image at a time in a zoomable WebView. onCreate
 * loads a first image chosen by the "map" extra. After that, each spinner selection calls
 * TrocarMapa, which swaps the WebView to the image for that position. The system bar is dimmed at
 * creation and again after every spinner event, and a close button hides the floating ad panel.
 */
package br.com.sellaria.gtasanapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.iinmobi.adsdklib.AdSdk;

public class MapActivity extends Activity {
	
	@SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSdk.initSdk(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_map);
        // The fullscreen flags are applied to the window once the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WebView mWebView = (WebView) findViewById(R.id.wvMap);
        
        /* Escurece a barra de sistema. */
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
        {
        	// SYSTEM_UI_FLAG_LOW_PROFILE exists only from Honeycomb (API 11) on, hence the version
        	// check. The NewApi suppression on onCreate covers this call.
        	getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
        
        // Built-in zoom lets the user pinch into the large map images. FAR sets the default zoom
        // density to the zoomed-out end.
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        
    	/* Identificar as opções */
		Intent i = getIntent();
		// Defaults to 0 when the extra is missing. Only 0 is handled below, so any other value
		// loads nothing until the spinner fires.
		int extra = i.getIntExtra("map",0);
		switch(extra)
        {
        	case 0: /* North map */
                mWebView.loadUrl("file:///android_res/drawable/north.jpg");
                break;
        }
		
		/* Fit width do mapa na tela */
		mWebView.getSettings().setUseWideViewPort(true);
		// Wide viewport together with overview mode starts the page zoomed out, so the whole width
		// of the image fits the screen.
		mWebView.getSettings().setLoadWithOverviewMode(true);
		
		/* Spinner */
		Spinner sp = (Spinner) findViewById(R.id.spMaps);
		sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
				// Spinner position i is passed unchanged as the map index, so the spinner's item
				// order must match the case order in TrocarMapa.
				TrocarMapa(i);
				
				/* Escurece a barra de sistema. */
	            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
	            {
	            	getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
	            }
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				/* Escurece a barra de sistema. */
	            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
	            {
	            	getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
	            }
			}
        });
		
		/* Ad Float */
        ImageView imgClose = (ImageView) findViewById(R.id.imgCloseAdMap);
        imgClose.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	/* Fechar div ad */
	        	RelativeLayout rlAd = (RelativeLayout) findViewById(R.id.rlAdMap);
	        	// Hides the ad panel without removing it, so the layout does not reflow. The panel
	        	// shows again when the activity is recreated.
	        	rlAd.setVisibility(View.INVISIBLE);
	        }
	    });
    }
    
    /* Trocar de mapa */
    public void TrocarMapa(int mapa)
    {
    	/* Identificar as opções */
		WebView mWebView = (WebView) findViewById(R.id.wvMap);
		// Maps a 0-based spinner position to one drawable image. For example, 3 loads
		// lossantos.jpg, while a value outside 0 to 15 matches no case and leaves the current
		// image on screen.
		switch(mapa)
        {
        	case 0: /* Basic */
                mWebView.loadUrl("file:///android_res/drawable/basic.jpg");
                break;
                
        	case 1: /* Itens, Weapons and Armor */
                mWebView.loadUrl("file:///android_res/drawable/itensweponsarmor.jpg");
                break;
                
        	case 2: /* Las Venturas */
                mWebView.loadUrl("file:///android_res/drawable/lasventuras.jpg");
                break;
                
        	case 3: /* Los Santos */
                mWebView.loadUrl("file:///android_res/drawable/lossantos.jpg");
                break;
                
        	case 4: /* San Fierro */
                mWebView.loadUrl("file:///android_res/drawable/sanfierro.jpg");
                break;
                
        	case 5: /* Positions of Police Stars */
                mWebView.loadUrl("file:///android_res/drawable/policestars.jpg");
                break;
                
        	case 6: /* Regioes and Safehouses Map */
                mWebView.loadUrl("file:///android_res/drawable/regioes.jpg");
                break;
                
        	case 7: /* Secrets */
                mWebView.loadUrl("file:///android_res/drawable/secrets.jpg");
                break;
                
        	case 8: /* Vehicles */
                mWebView.loadUrl("file:///android_res/drawable/vehicles.jpg");
                break;
                
        	case 9: /* GTA Transamerica Port Location San Andreas Satellite Map */
                mWebView.loadUrl("file:///android_res/drawable/grtalight.jpg");
                break;
                
        	case 10: /* GTA San Andreas Blue HELL */
                mWebView.loadUrl("file:///android_res/drawable/bluehell.jpg");
                break;
                
        	case 11: /* Blue Hell Route to Area 69 */
                mWebView.loadUrl("file:///android_res/drawable/bluehellroutetoarea69.jpg");
                break;
                
        	case 12: /* Bigfoot Sightings */
                mWebView.loadUrl("file:///android_res/drawable/bigfootsightings.jpg");
                break;
                
        	case 13: /* Imports and Exports Locations */
                mWebView.loadUrl("file:///android_res/drawable/importsexports.jpg");
                break;
                
        	case 14: /* PLAYER ATTRIBUTES POSITIONS */
                mWebView.loadUrl("file:///android_res/drawable/player.jpg");
                break;
                
        	case 15: /* Alternative Map */
                mWebView.loadUrl("file:///android_res/drawable/alternativemap.jpg");
                break;
        }
    }
    
    /* ON DESTROY */
    @Override
    public void onDestroy()
    {
    	// Dismisses the SDK float before the framework teardown, the reverse of the order used in
    	// MainActivity and AboutActivity.
    	AdSdk.dismissFloat(this);
        super.onDestroy();
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_map, menu);
		// Returning true makes the inflated menu display.
		return true;
	}
}
