/*
 * Hibernate interceptor that snapshots entities whose class carries @Audited when they are saved,
 * flushed dirty or deleted, then hands the snapshots to AuditService after the flush. The three
 * callbacks fill separate AuditVO sets held on the interceptor instance. postFlush sends inserts,
 * then updates, then deletes, and clears all three sets. Records therefore never carry over from
 * one flush to the next.
 */
package br.com.zalleto.servicosweb.auditoria;

import br.com.zalleto.servicosweb.business.auditoria.AuditService;
import br.com.zalleto.util.EjbUtil;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.hibernate.CallbackException;
import org.hibernate.EmptyInterceptor;
import org.hibernate.type.Type;

public class AuditInterceptor extends EmptyInterceptor {
    
    private final Set<AuditVO> inserts = new HashSet<>();
    private final Set<AuditVO> updates = new HashSet<>();
    private final Set<AuditVO> deletes = new HashSet<>();

    @Override
    public boolean onSave(Object entity, Serializable id, Object[] state, String[] propertyNames, Type[] types) throws CallbackException {
        // Because @Audited is @Inherited, getAnnotation also finds it on a superclass, so
        // subclasses of an audited entity class are captured too.
        if (entity.getClass().getAnnotation(Audited.class) != null) {
            AuditVO auditVO = new AuditVO();
            int i = 0;            
            // Collection-typed properties are skipped, but i advances for every type so it keeps
            // indexing the Hibernate arrays in step. The AuditVO lists stay aligned with each
            // other, not with the original arrays.
            for (Type type : types) {
                if (!type.isCollectionType()) {
                    auditVO.getTypes().add(type);
                    auditVO.getPropertyNames().add(propertyNames[i]);
                    auditVO.getCurrentState().add(state[i]);
                }
                i++;
            }
            auditVO.setEntity(entity);
            auditVO.setId(id);
            inserts.add(auditVO);
            return true;
        }
        return false;
    }
    
    @Override
    public boolean onFlushDirty(
            Object entity,
            Serializable id,
            Object[] currentState,
            Object[] previousState,
            String[] propertyNames,
            Type[] types) throws CallbackException {
        
        if (entity.getClass().getAnnotation(Audited.class) != null) {
            AuditVO auditVO = new AuditVO();
            int i = 0;
            for (Type type : types) {
                if (!type.isCollectionType()) {
                    auditVO.getTypes().add(type);
                    auditVO.getCurrentState().add(currentState[i]);
                    // previousState may arrive null, so a null is still added for each property to
                    // keep all the lists the same length.
                    auditVO.getPreviousState().add(previousState != null ? previousState[i] : null);
                    auditVO.getPropertyNames().add(propertyNames[i]);
                }
                i++;
            }
            auditVO.setEntity(entity);
            auditVO.setId(id);
            updates.add(auditVO);
            return true;
        }
        return false; 
    }
    
    @Override
    public void onDelete(Object entity, Serializable id, Object[] state, String[] propertyNames, Type[] types) {
        if (entity.getClass().getAnnotation(Audited.class) != null) {
            AuditVO auditVO = new AuditVO();
            int i = 0;
            for (Type type : types) {
                if (!type.isCollectionType()) {
                    auditVO.getTypes().add(type);
                    auditVO.getPropertyNames().add(propertyNames[i]);
                    auditVO.getCurrentState().add(state[i]);
                }
                i++;
            }
            auditVO.setEntity(entity);
            auditVO.setId(id);
            deletes.add(auditVO);
        }
    }

    @Override
    public void postFlush(Iterator iterator) {
          
        try {
            
            // The audit service is looked up on every flush. A NoSuchFieldException from the
            // lookup or an audit call is only logged; any other exception propagates after finally
            // runs.
            AuditService auditService = EjbUtil.lookupEar(AuditService.class);
            for (AuditVO vo : inserts) {
                auditService.auditOnSave(vo);
            }           
            
            for (AuditVO vo : updates) {
                auditService.auditOnUpdate(vo);
            }
            
            for (AuditVO vo : deletes) {
                auditService.auditOnDelete(vo);
            }
            
        } catch (NoSuchFieldException ex) {
            Logger.getLogger(AuditInterceptor.class.getName()).log(Level.SEVERE, null, ex);
        }
        finally {
            // Clearing in finally keeps records from a failed audit pass from being sent again on
            // the next flush.
            this.inserts.clear();
            this.updates.clear();
            this.deletes.clear();
        }
    }   
}
