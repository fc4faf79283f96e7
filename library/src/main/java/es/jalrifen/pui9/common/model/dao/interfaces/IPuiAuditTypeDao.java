/*
 * Declares the audit-type data-access contract: the generic ITableDao operations keyed by
 * IPuiAuditTypePk, plus two list-returning lookups.
 */
package es.jalrifen.pui9.common.model.dao.interfaces;

import es.jalrifen.pui9.common.model.dto.interfaces.IPuiAuditType;
import es.jalrifen.pui9.common.model.dto.interfaces.IPuiAuditTypePk;
import es.jalrifen.pui9.exceptions.PuiDaoFindException;
import es.jalrifen.pui9.model.dao.interfaces.ITableDao;

import java.util.List;

public interface IPuiAuditTypeDao extends ITableDao<IPuiAuditTypePk, IPuiAuditType> {

	List<IPuiAuditType> findByType(String type) throws PuiDaoFindException;

	/**
	 * Lookup failures reach callers as the checked PuiDaoFindException.
	 */
	List<IPuiAuditType> findByDescription(String description) throws PuiDaoFindException;
}
