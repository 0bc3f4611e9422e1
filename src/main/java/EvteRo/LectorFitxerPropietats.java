package EvteRo;

import java.io.FileInputStream;
import java.util.Properties;

public class LectorFitxerPropietats extends Properties {

  public LectorFitxerPropietats(String nomFitxerPropietats) throws ExcepcioCarrega {
    try {
      // The stream is never closed here, and any load failure is rethrown as ExcepcioCarrega with
      // the original message appended.
      super.load(new FileInputStream( nomFitxerPropietats ));
    }
    catch(Exception e) {
      throw new ExcepcioCarrega("Error carregant fitxer de configuració:\n"+e.getMessage());
    }
  }
}
