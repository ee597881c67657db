/*
 * Plays the chosen prayer audio in a loop while the alarm screen is open, and moves the stored
 * alarm time forward by one period. appNotRunning starts the player, then calls editSharedPref to
 * rewrite the TIME entry in the "myAlarm" preferences and repost the status bar notification, and
 * then wires the two buttons. Both button paths stop and release the shared MediaPlayer before
 * leaving, so the audio ends with the screen.
 */
package alnovex.com;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RemoteViews;

import java.util.Calendar;

public class AlarmActivity extends Activity implements View.OnClickListener{	
	SharedPreferences myPrefs;	
	MediaPlayer mp;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reminder);
		myPrefs=getSharedPreferences("myAlarm",MODE_WORLD_READABLE);
		appNotRunning();
	}	
	 public void appNotRunning()
   	{
	   	Button btnYes=(Button)findViewById(R.id.reminderyes_btn);
	   	Button btnNo=(Button)findViewById(R.id.reminderno_btn);
	   	// Falls back to a bundled raw track when no audio id is saved; the settings screen stores
	   	// this id when an alarm is saved.
	   	int prayerToPlay = myPrefs.getInt(GlobalConstants.ALARMAUDIO,R.raw.gayatrimantra1);
	   	mp = MediaPlayer.create(AlarmActivity.this, prayerToPlay);
	   	mp.setAudioStreamType(AudioManager.STREAM_MUSIC);	   	
	   	try 
	   	{	   
	   		mp.start();	   
	   		mp.setLooping(true);
	   	} 
	   	catch (Exception e) 
	   	{   
			e.printStackTrace();
	   	}		   		
	   	editSharedPref();
	   	btnYes.setOnClickListener(this);
	   	btnNo.setOnClickListener(this);				   
   	}   	
    @Override 
    public boolean onKeyDown(int keyCode, KeyEvent event){
     // Consumes every key event delivered here, so Back does not close the screen; only the two
     // buttons leave it.
     return true;
    }   
	@Override
	public void onClick(View v) 
	{
		switch(v.getId())    
		{    
		case R.id.reminderyes_btn:
			mp.stop();
			mp.release();
			Intent intent = new Intent(this, BackgroudActivity.class);
			startActivity(intent);
			finish();
			break;
		    
		case R.id.reminderno_btn:	
			mp.stop();
			mp.release();
			Intent setIntent = new Intent(Intent.ACTION_MAIN);
			setIntent.addCategory(Intent.CATEGORY_HOME);
			startActivity(setIntent);	
			finish();
			break;
		}		
	}
	
	public void editSharedPref()
	{		

		String time=myPrefs.getString(GlobalConstants.TIME,"-");		
		int type=myPrefs.getInt(GlobalConstants.ALARMTYPE,0);
		// The parse expects the date in the first ten characters and the time at fixed offsets
		// after a space: hour at 11–12, minutes at 14–15 and AM/PM at 17–18. For "Mon Jan 05 07:30
		// PM" that gives hour 7, minute 30 and "PM".
		int hour=Integer.valueOf(time.substring(11,13));
		int min=Integer.valueOf(time.substring(14,16));
		String last=time.substring(17,19);
		int mHour;
		// PM adds 12 for a 24-hour value, so 07 PM becomes 19; 12 PM is noon and stays 12.
		if(last.equals("PM") && hour<12){
			mHour=hour+12;		
		}
		else{
		mHour=hour;	
		}
		Calendar updateTime = Calendar.getInstance();
		
		int mMonth=updateTime.get(Calendar.MONTH);
		int mDay=updateTime.get(Calendar.DATE);
		// Types up to 7 are day counts, so the date moves forward by that many days. Calendar's
		// lenient default rolls an overflowing day into the next month: the 30th plus 3 becomes
		// the 3rd in a 30-day month. A larger type, such as 30, keeps the day and moves to the
		// next month.
		if(type<=7){
		updateTime.set(Calendar.DATE, mDay+type);
		updateTime.set(Calendar.HOUR_OF_DAY,mHour);
		updateTime.set(Calendar.MINUTE, min);
		updateTime.set(Calendar.SECOND, 0);
		}
		else{		
			updateTime.set(Calendar.MONTH,mMonth+1);
			updateTime.set(Calendar.DATE, mDay);
			updateTime.set(Calendar.HOUR_OF_DAY,mHour);
			updateTime.set(Calendar.MINUTE, min);
			updateTime.set(Calendar.SECOND, 0);
		}
		String val=String.valueOf(updateTime.getTime()).substring(0,10);
		
		 
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		// ALARMTYPE is written back unchanged; only TIME advances, in the same layout the parse
		// above reads.
		prefsEditor.putInt(GlobalConstants.ALARMTYPE,type);
		prefsEditor.putString(GlobalConstants.TIME,(val+" "+CommonUtil.makeTime(mHour,min)));  	    	  	    	
		prefsEditor.commit();
		
		
		
		/* To create a cancellable notification custom notification */
		 int icon = R.drawable.logo;	    
		 CharSequence tickerText = "Religious Prayer";	
		 String ns = Context.NOTIFICATION_SERVICE;
		 /*Reference the system service NotificationManager */
		 NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);	
		 // The notification's time is the next occurrence just computed, not the moment the alarm
		 // rang.
		 Notification notification = new Notification(icon,tickerText,updateTime.getTimeInMillis());	    
		 /* Set up the RemoteViews object for the custom notication's layout*/
		 RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.custom_notification);	    
		 contentView.setImageViewResource(R.id.image,R.drawable.logo);
		 contentView.setTextViewText(R.id.title, "Religious Prayer's Alarm");
		 contentView.setTextViewText(R.id.text, "Open the App Now!");
		 /* Set the RemoteViews object as the content view of the notication */
		 notification.contentView = contentView;
		 /* Create a notication to open a new activity when the user clicks on it*/
		 Intent notificationIntent = new Intent(this, HomePageActivity.class);	    
		 // Tapping the notification opens HomePageActivity; id 1 is the same id the settings
		 // screen uses, so this replaces that notification.
		 PendingIntent contentIntent = PendingIntent.getActivity(this, 0,notificationIntent, 0); 
		 notification.contentIntent = contentIntent;	    
		 /*Send the notification to the notification manager to inform the user */   
		 mNotificationManager.notify(1,notification);	    	    
		}	
}
