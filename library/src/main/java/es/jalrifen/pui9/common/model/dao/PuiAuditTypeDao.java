/*
 * Spring repository for audit-type records that adds two lookups by a single column value, each
 * handing a fixed column name and the caller's value to the inherited findByColumn.
 */
package es.jalrifen.pui9.common.model.dao;

import es.jalrifen.pui9.common.model.dao.interfaces.IPuiAuditTypeDao;
import es.jalrifen.pui9.common.model.dto.interfaces.IPuiAuditType;
import es.jalrifen.pui9.common.model.dto.interfaces.IPuiAuditTypePk;
import es.jalrifen.pui9.exceptions.PuiDaoFindException;
import es.jalrifen.pui9.model.dao.AbstractTableDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PuiAuditTypeDao extends AbstractTableDao<IPuiAuditTypePk, IPuiAuditType> implements IPuiAuditTypeDao {

	@Override
	public List<IPuiAuditType> findByType(String type) throws PuiDaoFindException {
		// The column name is a literal string, so it must match the table's column for this lookup
		// to work.
		return super.findByColumn("type", type);
	}

	@Override
	public List<IPuiAuditType> findByDescription(String description) throws PuiDaoFindException {
		return super.findByColumn("description", description);
	}

}
