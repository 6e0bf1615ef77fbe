package unnamed;

import com.google.android.exoplayer2.util.Clock;

public class TimedLatch {
    public final Clock clock;
    public boolean open;

    public TimedLatch() {
        this(Clock.DEFAULT);
    }

    public TimedLatch(Clock clock) {
        this.clock = clock;
    }
    public synchronized boolean isOpen() {
        return this.open;
    }

    public synchronized boolean signal() {
        if(this.open) {
            return false;
        } else {
            this.open = true;
            this.notifyAll();
            return true;
        }
    }
    public synchronized boolean awaitTimeout(long timeoutMs) throws InterruptedException {
        if (timeoutMs <= 0L) {
            return this.open;
        } else {
            long now = this.clock.elapsedRealtime();
            long deadline = timeoutMs + now;
            // 溢出时改为无限等待
            if (deadline < now) {
                this.awaitOpen();
            } else {
                while(!this.open && now < deadline) {
                    this.wait(deadline - now);
                    now = this.clock.elapsedRealtime();
                }
            }

            return this.open;
        }
    }

    public synchronized void await()  {
        boolean interrupted = false;

        while(!this.open) {
            try {
                this.wait();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            }
        }

        if (interrupted) {
            Thread.currentThread().interrupt();
        }

    }

    public synchronized void awaitOpen() throws InterruptedException {
        while(!this.open) {
            this.wait();
        }
    }

    public synchronized boolean reset() {
        boolean wasOpen = this.open;
        this.open = false;
        return wasOpen;
    }
}
