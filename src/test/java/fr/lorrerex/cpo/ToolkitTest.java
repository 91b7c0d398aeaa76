/*
 * Checks that Toolkit.sleep waits at least the requested 100 milliseconds, and that interrupting
 * the sleeping thread ends a ten-second sleep in under five seconds.
 */
package fr.lorrerex.cpo;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ToolkitTest {
  @Test
  public void sleepWaitsAndAnInterruptEndsItEarly() {
    long start = System.nanoTime();
    Toolkit.sleep(100);
    assertTrue(System.nanoTime() - start >= 100_000_000L);

    Thread sleeper = Thread.currentThread();
    new Thread(() -> {
      Toolkit.sleep(50);
      sleeper.interrupt();
    }).start();
    start = System.nanoTime();
    Toolkit.sleep(10_000);
    assertTrue(System.nanoTime() - start < 5_000_000_000L);
  }
}
