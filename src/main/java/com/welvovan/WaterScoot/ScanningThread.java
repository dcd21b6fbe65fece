/*
 * Thread whose run and requestStop do nothing; CreateObject makes one Director on first call and
 * always returns true.
 */
package com.welvovan.WaterScoot;

public class ScanningThread extends Thread {

	private Director objDirector;
	
	public ScanningThread()
	{
		
	}
	
	public void run() {
		
	}

	
	public synchronized void requestStop(){
		
	}
	
	
	
	public boolean CreateObject() {
		if (objDirector == null)
			objDirector = new Director();
		
		return true;
	}
	

	
}
