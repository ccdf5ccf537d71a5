package brisara.r03;

import brisara.ServiceCodeIF;

/**
 * Stand-in for the official service-code table of service kind 42 (自立訓練（生活訓練）),
 * fee revision 令和3年度 (April 2021 to March 2024). The official table is not in this source: this class holds
 * no rows and no figures, so every code or name gives "" / 0 (unknown code).
 */
public class Map42 extends ServiceCodeIF {
  private static final Map42 codeIf = new Map42();

  public static ServiceCodeIF getInstance(){
    return codeIf;
  }
}
