/*
 * Shows an animated background and, on a normal launch, starts HomePageActivity over it. The
 * screen finishes itself when launched with a true "finish" extra, or when it resumes after having
 * been paused.
 */
package alnovex.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.widget.RelativeLayout;

public class BackgroudActivity extends Activity {

	AnimationDrawable draw;
	Intent in;
	boolean paused =false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_backgroud);
		
		in= getIntent();		
		if(in.getBooleanExtra("finish", false))
		{		
				if(draw!=null)
				{
					draw.stop();
				}
			    finish();			    
		}
		else
		{		
		RelativeLayout llayout=(RelativeLayout)findViewById(R.id.bglayout);
		llayout.setBackgroundResource(R.drawable.mylist);
		// The cast relies on R.drawable.mylist being an animation list.
		draw =(AnimationDrawable)llayout.getBackground();
		draw.start();
		
		Intent intent = new Intent(this, HomePageActivity.class);
		startActivity(intent);
		}
	}
	@Override
	protected void onResume()
	{	
		super.onResume();
		if(in.getBooleanExtra("finish", false))
		{					
			    finish();			    
		}
		if(paused)
		{
			finish();
		}		
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Once another screen has covered this one, returning to it closes it instead of showing
		// the animation again.
		paused=true;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_backgroud, menu);
		return true;
	}

}
