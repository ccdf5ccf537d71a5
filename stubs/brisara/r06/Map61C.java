package brisara.r06;

import brisara.ServiceCodeIF;

/**
 * Stand-in for the official service-code table of service kind 61 (児童発達支援) at a
 * centre (Office.center61), fee revision 令和6年度 (from April 2024). The official table
 * is not in this source: this class holds no rows and no figures, so every code or name
 * gives "" / 0 (unknown code).
 */
public class Map61C extends ServiceCodeIF {
  private static final Map61C codeIf = new Map61C();

  public static ServiceCodeIF getInstance(){
    return codeIf;
  }
}
