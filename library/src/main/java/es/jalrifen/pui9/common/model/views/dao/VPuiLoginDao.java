/*
 * Spring repository for login records from a database view: each finder filters on one column by
 * passing that column's name as a string literal, with the caller's value unchanged, to the
 * inherited findByColumn. The finders share no state and can be called in any order.
 */
package es.jalrifen.pui9.common.model.views.dao;

import es.jalrifen.pui9.common.model.views.dao.interfaces.IVPuiLoginDao;
import es.jalrifen.pui9.common.model.views.dto.interfaces.IVPuiLogin;
import es.jalrifen.pui9.exceptions.PuiDaoFindException;
import es.jalrifen.pui9.model.dao.AbstractViewDao;

import java.time.Instant;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 
 * 	Dao for the view v_pui_login
 *
 */
@Repository
public class VPuiLoginDao extends AbstractViewDao<IVPuiLogin> implements IVPuiLoginDao {

	/* (non-Javadoc)
	 * @see es.jalrifen.pui9.common.model.views.dao.interfaces.IVPuiLoginDao#findById(java.lang.Integer)
	 */
	@Override
	public List<IVPuiLogin> findById(Integer id) throws PuiDaoFindException {
		// Returns a list rather than a single row, so a caller expecting one login must handle an
		// empty or longer list itself.
		return super.findByColumn("id", id);
	}

	/* (non-Javadoc)
	 * @see es.jalrifen.pui9.common.model.views.dao.interfaces.IVPuiLoginDao#findByUsr(java.lang.String)
	 */
	@Override
	public List<IVPuiLogin> findByUsr(String usr) throws PuiDaoFindException {
		// The username is passed as given; this method does no trimming or case folding.
		return super.findByColumn("usr", usr);
	}

	/* (non-Javadoc)
	 * @see es.jalrifen.pui9.common.model.views.dao.interfaces.IVPuiLoginDao#findByDatetime(java.time.Instant)
	 */
	@Override
	public List<IVPuiLogin> findByDatetime(Instant datetime) throws PuiDaoFindException {
		// The literal must match the column in v_pui_login.
		return super.findByColumn("datetime", datetime);
	}

	/* (non-Javadoc)
	 * @see es.jalrifen.pui9.common.model.views.dao.interfaces.IVPuiLoginDao#findByIp(java.lang.String)
	 */
	@Override
	public List<IVPuiLogin> findByIp(String ip) throws PuiDaoFindException {
		// The address string gets no format normalisation here before the lookup.
		return super.findByColumn("ip", ip);
	}

	/* (non-Javadoc)
	 * @see es.jalrifen.pui9.common.model.views.dao.interfaces.IVPuiLoginDao#findByClient(java.lang.String)
	 */
	@Override
	public List<IVPuiLogin> findByClient(String client) throws PuiDaoFindException {
		// Any PuiDaoFindException from findByColumn propagates unchanged.
		return super.findByColumn("client", client);
	}

}
