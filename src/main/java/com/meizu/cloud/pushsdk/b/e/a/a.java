/*
 * Subclass of c that defers each a(payload, flag) call by wrapping it in a Runnable handed to b.a,
 * and, when i is true, starts one shared scheduled executor that calls a() on d at a fixed rate.
 */
package com.meizu.cloud.pushsdk.b.e.a;

import com.meizu.cloud.pushsdk.b.b.a.b;
import com.meizu.cloud.pushsdk.b.e.a_2;
import com.meizu.cloud.pushsdk.b.e.c;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class a extends c
{
	private static ScheduledExecutorService sessionExecutor;
	private static final String TAG = a.class.getSimpleName();

	public a(c.a builder)
	{
		super(builder);
		b.a(this.k);
		c();
	}

	@Override
	public void a(final com.meizu.cloud.pushsdk.b.c.b payload, final boolean flag)
	{
		b.a(new Runnable() {

			@Override
			public void run()
			{
				superA(payload, flag);
			}

		});
	}

	public void c()
	{
		// The executor is static, so only the first instance that finds it null with i true starts
		// it; j serves as both the initial delay and the period, in unit l.
		if ((sessionExecutor == null) && (this.i))
		{
			com.meizu.cloud.pushsdk.b.f.c.b(TAG, "Session checking has been resumed.");
			final a_2 session = this.d;
			sessionExecutor = Executors.newSingleThreadScheduledExecutor();
			sessionExecutor.scheduleAtFixedRate(new Runnable() {

				@Override
				public void run()
				{
					session.a();
				}
			}
					, this.j, this.j, this.l);
		}
	}

	// Lets the queued task reach the superclass implementation of a(...)
	private void superA(com.meizu.cloud.pushsdk.b.c.b payload, boolean flag)
	{
		super.a(payload, flag);
	}
}
