package com.welvovan.WaterScoot;

import android.media.MediaPlayer;

public class SoundPlayer
{
	MediaPlayer player;
	/**
	 * Each SoundPlayer keeps its own loop, mute, pause and volume state, so muting one sound (the
	 * engine at speed) leaves the others as they are.
	 */
	private boolean isLooping;
	private boolean isMuted;
	private boolean isPaused;
	private float volume;
	
	public  SoundPlayer(int soundResId)
	{
		//Check/delete old player
		UnloadPlayer();
		
		//Default values
		isLooping = false;

		//Create a new Sound based on the sound resource
		player = MediaPlayer.create(Global.getInstance().context, soundResId);
		
		//Mute will be disabled on creation
		isMuted = false;
		
		//Pause will also be disabled on creation
		isPaused = false;
		
		//The volume should be at 100% by default
		volume = 1.0f;
		
	}
	
	//Simply set the command to make the sound player muted
	public void Mute()
	{
		//Set the command to mute the sound, then process the state of the sound
		isMuted = true;
		// While paused, PlayerState changes nothing, but the flag is kept and the next Play
		// applies it.
		PlayerState();
		
	}
	
	//Simply set the command to make the sound player unmuted
	public void UnMute()
	{
		//Set the command to unmute the sound, then process the state of the sound
		isMuted = false;
		PlayerState();
		
	}
	
	//This Mehthod will read the values that were set in the mute, pause or play settings, then alter the state of the sound accordingly
	//This will help avoid contradictions such as if the music set to be paused is unmuted, it will then be playing which is not really correct
	public void PlayerState()
	{
		//A paused player should not be interupted
		if(!isPaused)
		{
			//Check if the command to stop the sound is in effect
			if(isMuted)
			{
				//Mute the sound effects
				if(player!=null)
				{
					//Set the volume to 0 in order to mute the sound
					player.setVolume(0, 0);
				}
				
			}
			
			else
			{
				//Unmute the sound effects
				if(player!=null)
				{
					//Restore the current volume
					player.setVolume(volume, volume);
				}
				
			}
		}
			
	}
	
	public void SetLooping(boolean loop)
	{
		isLooping = loop;
		
		if(player!=null)
		{
			//Apply the loop behavior if not NULL
			player.setLooping(isLooping);
		}
		
	}
	
	/**
	 * Pausing silences the sound and pauses the MediaPlayer, so the next Play starts it again.
	 */
	public void Pause()
	{
		//Only a playing sound can be paused
		if(player!=null && player.isPlaying())
		{
			//Drop the volume to 0
			volume = 0.0f;
			
			//Activate pause
			isPaused = true;
			
			//Silence the sound effect
			player.setVolume(volume, volume);
			player.pause();
			 
		}
	}
	
	public void Play()
	{
		//Only start a sound that is not already playing
		if(player!=null && player.isPlaying()==false)
		{
			//Pause to false
			isPaused = false;
			
			// Because of the seek below, Play always restarts from the beginning rather than
			// resuming.
			player.start();
			
			//Restore the full volume
			volume = 1.0f;
			
			//Check if the command to stop the sound is in effect
			if(isMuted)
			{
				//Mute the sound effects
				if(player!=null)
				{
					//Set the volume to 0 in order to mute the sound
					player.setVolume(0, 0);
				}
				
			}
			
			else
			{
				//Unmute the sound effects
				if(player!=null)
				{
					//Apply the current volume
					player.setVolume(volume, volume);
				}
				
			}
			
			//Reset to the beginning
			player.seekTo(0);
		}
	}
	
	public void SetFromBegining()
	{
		if(player!=null)
		{
			player.seekTo(0);
		}
	}
	
	/**
	 * The same pause; the player is neither stopped nor released.
	 */
	public void StopPlaying()
	{
		if(player!=null)
		{
			Pause();
		}
	}
	
	/**
	 * Pause, stop, reset, then release frees the player. Setting it to null turns every other
	 * method into a no-op through its null check.
	 */
	public void UnloadPlayer()
	{
		//Clear any existing player
		if(player!=null)
		{
			player.pause();
			player.stop();
			player.reset();
			player.release();
			player = null;
		}
	}
	
	public void initializeAudioManager()
	{
		
	}
}
