package brisara.r03;

import brisara.ServiceCodeIF;

/**
 * Stand-in for the official service-code table of service kind 44 (就労移行支援（養成施設）),
 * fee revision 令和3年度 (April 2021 to March 2024). The official table is not in this source: this class holds
 * no rows and no figures, so every code or name gives "" / 0 (unknown code).
 */
public class Map44 extends ServiceCodeIF {
  private static final Map44 codeIf = new Map44();

  public static ServiceCodeIF getInstance(){
    return codeIf;
  }
}
