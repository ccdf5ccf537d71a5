package brisara.r06;

import brisara.ServiceCodeIF;

/**
 * Stand-in for the official service-code table of service kind 22 (生活介護), the part
 * that ServiceCodeR06 looks up from code 22KZ12 on and for names with 欠１/欠２/責１/責２,
 * fee revision 令和6年度 (from April 2024). The official table is not in this source: this class holds
 * no rows and no figures, so every code or name gives "" / 0 (unknown code).
 */
public class Map22K extends ServiceCodeIF {
  private static final Map22K codeIf = new Map22K();

  public static ServiceCodeIF getInstance(){
    return codeIf;
  }
}
