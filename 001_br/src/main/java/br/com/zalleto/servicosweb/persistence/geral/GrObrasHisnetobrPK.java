/*
 * Embeddable two-int key (COD_EMP_HGB, COD_HGB) for GrObrasHisnetobr. It is Serializable, has a
 * no-argument constructor for the provider, and has value-based equals and hashCode so entity
 * identity compares by both parts.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GrObrasHisnetobrPK implements Serializable {

   @Column(name = "COD_EMP_HGB")
   private int codEmpHgb;

   @Column(name = "COD_HGB")
   private int codHgb;

   public GrObrasHisnetobrPK() {}

   public GrObrasHisnetobrPK(int codEmpHgb, int codHgb) {
       this.codEmpHgb = codEmpHgb;
       this.codHgb = codHgb;
   }

   public int getCodEmpHgb() {
       return codEmpHgb;
   }

   public void setCodEmpHgb(int codEmpHgb) {
       this.codEmpHgb = codEmpHgb;
   }

   public int getCodHgb() {
       return codHgb;
   }

   public void setCodHgb(int codHgb) {
       this.codHgb = codHgb;
   }

   @Override
   public boolean equals(Object o) {
       if (this == o) return true;
       if (o == null || getClass() != o.getClass()) return false;
       GrObrasHisnetobrPK that = (GrObrasHisnetobrPK) o;
       return codEmpHgb == that.codEmpHgb && codHgb == that.codHgb;
   }

   @Override
   public int hashCode() {
       // Combines the parts in order: (1, 2) gives (31 + 1) * 31 + 2 = 994, and (2, 1) gives 1024,
       // so swapping the parts changes the hash.
       return Objects.hash(codEmpHgb, codHgb);
   }
}
