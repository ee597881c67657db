/*
 * Formats an hour and minute as a zero-padded 12-hour string followed by AM or PM.
 */
package alnovex.com;

public class CommonUtil 
{

	public static String makeTime(int hr, int min)
	{
		String hour;
		String mini;
		String last;
		// Example: 13 and 5 give "01:05 PM"; 12 stays 12 and gets PM.
		if(hr >= 12)
		{
			if(hr > 12)
				hr -=12;
			last= "PM";
		}
		else
			last="AM";
		if(hr < 10) 
			hour = "0"+hr;
		else 
			hour = String.valueOf(hr);
		if(min < 10)
			mini = "0"+min;
		else
			mini = String.valueOf(min);
		return hour+":"+mini+" "+last;
	}

}
