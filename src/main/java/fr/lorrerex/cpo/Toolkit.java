package fr.lorrerex.cpo;

public class Toolkit {
  /**
   * Le fil d'exécution courant se bloque pendant <code>millis</code> millisecondes.
   * @param millis la durée en millisecondes.
   */
  public static void sleep(long millis) {
    try {
      // An interrupt ends the wait early and is ignored.
      Thread.sleep(millis);
    } catch(InterruptedException e) {
    }
  }
}
