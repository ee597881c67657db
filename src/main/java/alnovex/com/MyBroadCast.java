/*
 * Starts AlarmActivity in a new task for any broadcast it receives; any failure is only printed.
 */
package alnovex.com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBroadCast extends BroadcastReceiver 
{
	@Override
	public void onReceive(Context context, Intent intent)
	{

		try 
		{ 
			Intent Ialarm = new Intent(context, AlarmActivity.class);
			
			// A receiver's context is not an Activity, so the new-task flag is required to start
			// one.
			Ialarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(Ialarm);
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		} 
	}

}
