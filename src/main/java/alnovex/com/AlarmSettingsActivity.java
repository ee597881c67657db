/*
 * Lets the user pick a repeat period and start time for a prayer alarm, then stores it in the
 * "myAlarm" preferences, schedules a repeating wake-up broadcast to MyBroadCast and posts a status
 * bar notification. Tapping an option row sets count to the period in days and opens the time
 * picker; for weekly and monthly it opens the date picker, which then opens the time picker. The
 * time callback runs timeUpdater to build updateTime and its date text val. Save then calls
 * settingAlarm, which takes its period from interval(). These steps pass data through shared
 * fields, so they only work in that order.
 */
package alnovex.com;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;

public class AlarmSettingsActivity extends Activity implements View.OnClickListener{
	
	Button btnSave;
	Button btnBack;
	TextView dailyTime,every2d,every3d,everyweek,everymonth;
	SharedPreferences myPrefs;
	AlarmManager alarmManager;  
	int time;
	long timeInterval;
	static final int TIME_DIALOG_ID = 0;
    static final int DATE_DIALOG_ID = 1;
    private int mHour;
    private int mMinute;
    private int mYear;
    private int mMonth;
    private int mDay;
    Calendar c;
    /**
     * year through minute are the date and time captured once in onCreate; they seed the pickers
     * and serve as "now" in timeUpdater.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int audio_id;
    /**
     * count holds the chosen period in days (1, 2, 3, 7 or 30) and stays 0 until an option row is
     * tapped; it is also saved as ALARMTYPE.
     */
    int count=0;
    private static final int NOTIFICATION_ID = 1;
    NotificationManager mNotificationManager;
    private PendingIntent pendingIntent;
    private int theme;
    int bg_portrait,bg_landscape;
    String val;
    Calendar updateTime;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		
		/**reading values in shared pref*/
		myPrefs=getSharedPreferences("myAlarm",MODE_WORLD_READABLE);
		String alarmTime=myPrefs.getString(GlobalConstants.TIME," ");		
		int type=myPrefs.getInt(GlobalConstants.ALARMTYPE,0);
		
		/**getting theme and audio from the launching intent */
		Intent in=getIntent();
		// The launching intent must carry extras holding the theme index and the audio resource
		// id; both are read with no check for a missing bundle.
		theme=in.getExtras().getInt("clicked_img");		
		audio_id=in.getExtras().getInt("audio_ID");
		btnSave=(Button)findViewById(R.id.save_btn);
		btnBack=(Button)findViewById(R.id.settingsback_btn);
		RelativeLayout daily=(RelativeLayout)findViewById(R.id.dailyrelative);
		RelativeLayout every2day=(RelativeLayout)findViewById(R.id.day2relative);
		RelativeLayout every3day=(RelativeLayout)findViewById(R.id.day3relative);
		RelativeLayout weakly=(RelativeLayout)findViewById(R.id.weeklyrelative);
		RelativeLayout monthly=(RelativeLayout)findViewById(R.id.monthlyrelative);
		RelativeLayout noalert=(RelativeLayout)findViewById(R.id.noalertsrelative);
		dailyTime=(TextView)findViewById(R.id.daily_alarmtime);
		every2d=(TextView)findViewById(R.id.every2day_alarmtime);
		every3d=(TextView)findViewById(R.id.every3day_alarmtime);
		everyweek=(TextView)findViewById(R.id.weekly_alarmtime);
		everymonth=(TextView)findViewById(R.id.monthly_alarmtime);
		
		// Shows the saved time on the row whose period matches the stored type. The value 0,
		// written when alarms are cancelled, matches no case, so no row is filled.
		switch(type){
		case 1:
			dailyTime.setText(alarmTime);
			break;
		case 2:
			every2d.setText(alarmTime);
			break;
		case 3:
			every3d.setText(alarmTime);
			break;
		case 7:
			everyweek.setText(alarmTime);
			break;
		case 30:
			everymonth.setText(alarmTime);
			break;
		
		}
		daily.setOnClickListener(this);
		every2day.setOnClickListener(this);
		every3day.setOnClickListener(this);
		weakly.setOnClickListener(this);
		monthly.setOnClickListener(this);
		noalert.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		btnBack.setOnClickListener(this);
		
		 // Get the current date and time
        c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        hour=c.get(Calendar.HOUR_OF_DAY);
        minute=c.get(Calendar.MINUTE);
		createView();
	}
	
	/**Getting Time and Date from User*/
	   private TimePickerDialog.OnTimeSetListener mTimeSetListener =new TimePickerDialog.OnTimeSetListener() 
	   {
	   public void onTimeSet(TimePicker view, int hourOfDay, int minute) 
	   {
	       mHour = hourOfDay;
	       mMinute = minute;
	       timeUpdater();
	       }
        };
	   @Override
	   protected Dialog onCreateDialog(int id) 
	   {
		    switch (id) {
		    case TIME_DIALOG_ID:
		    	// showDialog creates each dialog id through this method only once and then reuses
		    	// it. So the time picker starts at the onCreate time on first use and later keeps
		    	// the previous choice.
		    	return new TimePickerDialog(this,mTimeSetListener,hour,minute, true);
		    
		    case DATE_DIALOG_ID:
		    	return new DatePickerDialog(this,mDateSetListener,year,month,day);
		    }
	      return null;
	   }
	   
	   private DatePickerDialog.OnDateSetListener mDateSetListener =new DatePickerDialog.OnDateSetListener() 
	   {
		    public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) 
		    {
		     mYear = year;
		     mMonth = monthOfYear;
		     mDay = dayOfMonth;
		     // Weekly and monthly alarms take their day, month and year from this date, then still
		     // need a time, so the time picker opens next.
		     showDialog(TIME_DIALOG_ID);
		    }
		 };
		 
	public void settingAlarm()
	{
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		// The stored TIME is the ten-character date text plus the formatted time; AlarmActivity
		// reads the hour, minute and AM/PM back from it at fixed offsets.
		prefsEditor.putInt(GlobalConstants.ALARMTYPE,count);
		prefsEditor.putString(GlobalConstants.TIME,val+" "+CommonUtil.makeTime(mHour,mMinute));
		prefsEditor.putInt(GlobalConstants.ALARMAUDIO,audio_id);
		prefsEditor.commit();
		 /* setting pending intent in alarm manager*/
		   Intent myIntent = new Intent(AlarmSettingsActivity.this, MyBroadCast.class);    
		   // Request code 1234 with the MyBroadCast intent identifies the alarm; the cancel path
		   // builds the same pair, so its cancel matches this one.
		   pendingIntent = PendingIntent.getBroadcast(AlarmSettingsActivity.this, 1234, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		   alarmManager = (AlarmManager)this.getSystemService(Activity.ALARM_SERVICE);
		   // Removes any alarm scheduled with the same intent before setting the new repeating
		   // one. The new alarm first fires at updateTime and then repeats every interval()
		   // milliseconds.
		   alarmManager.cancel(pendingIntent);
		   /* setting alarm according to time chosen and minutes selected*/	        
		   alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,updateTime.getTimeInMillis(),interval(),pendingIntent);
	   
		   Toast.makeText(AlarmSettingsActivity.this,"Alarm Activated for "+updateTime.getTime(), Toast.LENGTH_SHORT).show();
		   
		   
		   /* To make a notification in status bar*/
		   String ns = Context.NOTIFICATION_SERVICE;
		   /* Reference the system service NotificationManager */
		   mNotificationManager = (NotificationManager) getSystemService(ns);
		   /* To create a cancellable notification custom notification */
		   int icon = R.drawable.logo;	    
		   CharSequence tickerText = "Religious Prayer";	
		   // The no-alert path and AlarmActivity act on this same notification, NOTIFICATION_ID.
		   Notification notification = new Notification(icon,tickerText,updateTime.getTimeInMillis());	    
		   /* Set up the RemoteViews object for the custom notication's layout*/
		   RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.custom_notification);	    
		   contentView.setImageViewResource(R.id.image,R.drawable.logo);
		   contentView.setTextViewText(R.id.title, "Religious Prayer's Alarm");
		   contentView.setTextViewText(R.id.text, "Open the App Now!");
		   // Date.toString starts with "EEE MMM dd HH:mm", so characters 4 to 15 give the month,
		   // day and 24-hour time, e.g. "Jan 05 07:30".
		   contentView.setTextViewText(R.id.time,String.valueOf(updateTime.getTime()).substring(4,16));
		   /* Set the RemoteViews object as the content view of the notication */
		   notification.contentView = contentView;
		   /* Create a notication to open a new activity when the user clicks on it*/
		   Intent notificationIntent = new Intent(this, BackgroudActivity.class);	    
		   // Tapping the notification opens the animated background screen, which starts the home
		   // page.
		   PendingIntent contentIntent = PendingIntent.getActivity(this, 0,notificationIntent, 0); 
		   notification.contentIntent = contentIntent;	    
		   /*Send the notification to the notification manager to inform the user */   
		   mNotificationManager.notify(NOTIFICATION_ID,notification);
	   
    }
	@Override
	public void onClick(View v) 
	{
		switch(v.getId()){
		case R.id.dailyrelative:
			// A daily alarm starts tomorrow by default; timeUpdater moves it back to today if the
			// picked time is still ahead of the onCreate time. Lenient Calendar handling turns day
			// 32 of a 31-day month into the 1st of the next month.
			mDay=day+1;
			count=1;
			showDialog(TIME_DIALOG_ID);
			break;
		case R.id.day2relative:
			mDay=day+2;	
			count=2;
			showDialog(TIME_DIALOG_ID);
			break;
		case R.id.day3relative:
			mDay=day+3;
			count=3;
			showDialog(TIME_DIALOG_ID);
			break;
		case R.id.weeklyrelative:
			// mDay is not set here because the date picker supplies the day, month and year.
			count=7;
			 showDialog(DATE_DIALOG_ID);
			break;
		case R.id.monthlyrelative:
			count=30;
			 showDialog(DATE_DIALOG_ID);
			break;
		case R.id.noalertsrelative:		
			myPrefs=getSharedPreferences("myAlarm",MODE_WORLD_READABLE);
			// A type below 1 means no alarm is saved: either none was ever set or it was
			// cancelled.
			int type=myPrefs.getInt(GlobalConstants.ALARMTYPE,0);					
			if(type<1) 
			{	
				AlertDialog.Builder bd=new AlertDialog.Builder(this);				
				bd.setMessage("You Have Not Set Any Alarm!");
				bd.setNeutralButton("OK",null);	
				bd.show();
			}
			else if(type>=1)
			{
				AlertDialog.Builder bd=new AlertDialog.Builder(this);				
				bd.setMessage("Do you want to cancel Religious Prayer's alarm?");	
				bd.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
				 public void onClick(DialogInterface dialog,int which) {		
					 SharedPreferences.Editor prefsEditor = myPrefs.edit();
					 // A type of 0 is what the check above and onCreate treat as no alarm.
					 prefsEditor.putInt(GlobalConstants.ALARMTYPE,0);
					 prefsEditor.putString(GlobalConstants.TIME,"00:00:00");
					 prefsEditor.commit();
					 Intent myIntent = new Intent(AlarmSettingsActivity.this, MyBroadCast.class);
					 AlarmManager alarmManager = (AlarmManager)AlarmSettingsActivity.this.getSystemService(Activity.ALARM_SERVICE);
					 // Rebuilds the same broadcast PendingIntent used when saving, so this cancel
					 // removes that scheduled alarm.
					 pendingIntent = PendingIntent.getBroadcast(AlarmSettingsActivity.this, 1234, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
					 alarmManager.cancel(pendingIntent);
					 /* To cancel the status bar notification*/
					 mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
					 mNotificationManager.cancel(NOTIFICATION_ID);	
					 dailyTime.setText("");
					 every2d.setText("");
					 every3d.setText("");
					 everyweek.setText("");
					 everymonth.setText("");
			        }	
					}
				 );
		    bd.setNeutralButton("No",null);	
		    bd.show();		
			}
			break;
		case R.id.settingsback_btn:
			btnBack.setBackgroundResource(R.drawable.back);			
			finish();
			break;
		case R.id.save_btn:
			// count stays 0 until a repeat option is tapped, and updateTime null until a time is picked.
			if(count==0 || updateTime==null)
			{
				AlertDialog.Builder bd=new AlertDialog.Builder(this);				
				bd.setMessage("You Have Not Selected any Option to Set Alarm!");	
				bd.setNeutralButton("OK",null);	
				bd.show();	
			}
			else{
			settingAlarm();
			}
			break;
		}
	}   
	
	public void timeUpdater()
	{
		// For periods up to 3 days, the start is in the current month and year, and mDay keeps the
		// offset set by onClick unless the picked time is still later today. Example at 10:15 on
		// the 5th with daily chosen: picking 11:00 gives the 5th, while picking 10:15 or 09:00
		// keeps the 6th.
		if( count<=3){
		    	if(mHour>hour)
		    	{		
		    		mDay=day;
		    	}
		    	else if(mHour==hour && mMinute>minute)
		    	{
		    		mDay=day;
		    	}
		    	mMonth=month;
		    	mYear=year;
		    }
		
		    // A fresh instance takes every field not set below, such as milliseconds, from the
		    // current moment.
		    updateTime = Calendar.getInstance();
			updateTime.set(Calendar.YEAR,mYear);
			updateTime.set(Calendar.MONTH,mMonth);
			updateTime.set(Calendar.DATE, mDay);
			updateTime.set(Calendar.HOUR_OF_DAY,mHour);
			updateTime.set(Calendar.MINUTE, mMinute);
			updateTime.set(Calendar.SECOND, 0);
			
			 // The first ten characters of Date.toString are the weekday, month and day, e.g. "Mon
			 // Jan 05".
			 val=String.valueOf(updateTime.getTime()).substring(0,10);  
			 // Clears every row first, so only the row for the current count shows a time.
			 every2d.setText("");
			 every3d.setText("");
			 everyweek.setText("");
			 everymonth.setText("");
			 dailyTime.setText("");
			   if(count==1)
			   {
				   dailyTime.setText(val+" "+CommonUtil.makeTime(mHour,mMinute));
				   			   
			   }
			   else if(count==2)
			   {
				  every2d.setText(val+" "+CommonUtil.makeTime(mHour,mMinute));
			   }
			   else if(count==3)
			   {
				   every3d.setText(val+" "+CommonUtil.makeTime(mHour,mMinute));
			   }
			   else if(count==7)
			   {
				   everyweek.setText(val+" "+CommonUtil.makeTime(mHour,mMinute));
			   }
			   else if(count==30)
			   {
				   everymonth.setText(val+" "+CommonUtil.makeTime(mHour,mMinute));
			   }
			   // After this reset, each new pick needs onClick or the date picker to set the day
			   // again; updateTime already holds this one.
			   mDay=0;
	
	}
	
	public long interval()
	{

		// Periods up to 7 days fit in int arithmetic: 7 days is 604,800,000 ms, below the int
		// limit.
		if(count<=7){
		 timeInterval=1000*60*60*24*count;
		}
		else{		
		 // The monthly period is the number of days in updateTime's month, since remdays plus mDay
		 // adds back to num_of_days. For a 30-day month that is 2,592,000,000 ms, computed as a
		 // long through the L suffix.
		 int num_of_days=updateTime.getActualMaximum(Calendar.DAY_OF_MONTH);

		 //get remaining days of the alarm's month
		 int remdays=num_of_days-(mDay);
		 //monthly interval spans the days of the alarm's month
		 int intervaldays=remdays+mDay;

		 
		 timeInterval=intervaldays*24*60*60*1000L;	

		}
		return timeInterval;
	}
  
    @Override
    public void onBackPressed() 
    {  	
    	super.onBackPressed();
    	finish();
    } 
	
    public void createView(){
		
		RelativeLayout outerRelative=(RelativeLayout)findViewById(R.id.settings_relative);
	
			int BackGroundImage[] = {R.raw.bghindu_t,R.raw.hindu_land,R.raw.bgmuslim_t,R.raw.muslim_land,R.raw.bgsikh_t,R.raw.sikh_land,R.raw.bgchristian_t,R.raw.christian_land};	
			
			// Themes 0 to 3 pick the button art and the portrait background at the matching even
			// index of the array; any other value leaves bg_portrait at its default 0.
			switch(theme)
			{
			case 0:
				btnBack.setBackgroundResource(R.drawable.arrowback_hindu);	
				btnSave.setBackgroundResource(R.drawable.set_hindu);		
				bg_portrait=BackGroundImage[0];
				break;		
			case 1:
				btnBack.setBackgroundResource(R.drawable.arrowback_muslim);	
				btnSave.setBackgroundResource(R.drawable.set_muslim);	
				bg_portrait=BackGroundImage[2];
				break;			
			case 2:
				btnBack.setBackgroundResource(R.drawable.arrowback_sikh);	
				btnSave.setBackgroundResource(R.drawable.set_sikh);	
				bg_portrait=BackGroundImage[4];
				break;			
			case 3:
				btnBack.setBackgroundResource(R.drawable.arrowback_christian);		
				btnSave.setBackgroundResource(R.drawable.set_christian);		
				bg_portrait=BackGroundImage[6];
				break;
			}			
			outerRelative.setBackgroundResource(bg_portrait);			
		}
}
