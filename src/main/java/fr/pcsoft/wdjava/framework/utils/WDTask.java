package fr.pcsoft.wdjava.framework.utils;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A task run on its own looper thread while the caller waits, up to a time limit, for the result
 * that the task gives with terminer() (at once or from a later event on that thread).
 */
public abstract class WDTask
{
	private final CountDownLatch fin = new CountDownLatch(1);
	private Object resultat = null;
	private Exception erreur = null;
	/**
	 * Set once the wait is over. After that, terminer and a late start error change nothing, so
	 * the result stays as it was when execute returned.
	 */
	private boolean fini = false;

	/** Starts the work on the task's thread; the handler runs code on that thread. */
	protected abstract void demarrer(Handler handler) throws Exception;

	/** Frees what the work holds, on the task's thread, once the wait is over. */
	protected void liberer()
	{
	}

	/** Gives the task's result and wakes the waiting caller. */
	protected final synchronized void terminer(Object resultat)
	{
		if (!fini)
		{
			this.resultat = resultat;
			fin.countDown();
		}
	}

	/** The result, or null when none came in time. */
	public synchronized Object getResult()
	{
		return resultat;
	}

	/**
	 * Runs the task on a thread of that Android priority and name, and waits for its result at most
	 * delaiMs milliseconds. An exception raised while starting the work is raised here.
	 */
	public void execute(int priorite, String nom, int delaiMs) throws Exception
	{
		// An empty name falls back to the subclass's simple name.
		HandlerThread thread = new HandlerThread(nom.isEmpty() ? getClass().getSimpleName() : nom, priorite);
		thread.start();
		Handler handler = new Handler(thread.getLooper());
		// demarrer runs on the new looper thread, never on the caller's; the caller only waits on
		// the latch.
		handler.post(() ->
		{
			try
			{
				demarrer(handler);
			}
			catch (Exception e)
			{
				synchronized (this)
				{
					if (!fini)
					{
						erreur = e;
						fin.countDown();
					}
				}
			}
		});
		try
		{
			// The timeout's return value is not checked: a task that has not finished by then
			// leaves the result null and no error.
			fin.await(delaiMs, TimeUnit.MILLISECONDS);
		}
		finally
		{
			// Setting fini under the lock decides the race with terminer: whichever takes the lock
			// first wins.
			synchronized (this)
			{
				fini = true;
			}
			// liberer is posted before quitSafely so that it still runs on the task's thread.
			// quitSafely lets already-queued messages run and refuses later posts.
			handler.post(this::liberer);
			thread.quitSafely();
		}
		synchronized (this)
		{
			// Only a start error caught before the wait ended is thrown here.
			if (erreur != null)
			{
				throw erreur;
			}
		}
	}
}
